package com.galvino.movingrescue.repository.custom;

import gov.lanrario.lunzi.data.custom.CustomCenter;
import gov.lanrario.lunzi.data.custom.CustomDao;

/**
 * One step of {@link CustomRepository} on the home-shortcut table. {@link #doInBackground} runs
 * on the calling thread; callers keep it off the main thread.
 */
public class UpdateCustomTask {

    private final CustomDao dao;

    public UpdateCustomTask(CustomDao dao) {
        this.dao = dao;
    }

    /** Writes the row of the user. */
    public void doInBackground(CustomCenter item) {
        dao.updateCustom(item);
    }
}
