package com.galvino.movingrescue.repository.custom;

import gov.lanrario.lunzi.data.custom.CustomDao;

/**
 * One step of {@link CustomRepository} on the home-shortcut table. {@link #doInBackground} runs
 * on the calling thread; callers keep it off the main thread.
 */
public class DeleteAllCustomTask {

    private final CustomDao dao;

    public DeleteAllCustomTask(CustomDao dao) {
        this.dao = dao;
    }

    /** Removes all rows. */
    public void doInBackground() {
        dao.deleteAllCustom();
    }
}
