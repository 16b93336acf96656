package com.galvino.movingrescue.repository.custom;

import gov.lanrario.lunzi.data.custom.CustomCenter;
import gov.lanrario.lunzi.data.custom.CustomDao;

/**
 * One step of {@link CustomRepository} on the home-shortcut table. {@link #doInBackground} runs
 * on the calling thread; callers keep it off the main thread.
 */
public class InsertCustomTask {

    private final CustomDao dao;

    public InsertCustomTask(CustomDao dao) {
        this.dao = dao;
    }

    /** Stores the row, replacing the user's old row. */
    public void doInBackground(CustomCenter item) {
        dao.insertCustom(item);
    }
}
