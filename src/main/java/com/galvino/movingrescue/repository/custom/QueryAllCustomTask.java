package com.galvino.movingrescue.repository.custom;

import gov.lanrario.lunzi.data.custom.CustomCenter;
import gov.lanrario.lunzi.data.custom.CustomDao;

import java.util.List;

/**
 * One step of {@link CustomRepository} on the home-shortcut table. {@link #doInBackground} runs
 * on the calling thread; callers keep it off the main thread.
 */
public class QueryAllCustomTask {

    private final CustomDao dao;

    public QueryAllCustomTask(CustomDao dao) {
        this.dao = dao;
    }

    /** Reads all rows. */
    public List<CustomCenter> doInBackground() {
        return dao.queryAllCustom();
    }
}
