package com.galvino.movingrescue.repository.custom;

import gov.lanrario.lunzi.data.custom.CustomCenter;
import gov.lanrario.lunzi.data.custom.CustomDao;

/**
 * One step of {@link CustomRepository} on the home-shortcut table. {@link #doInBackground} runs
 * on the calling thread; callers keep it off the main thread.
 */
public class QueryCustomTask {

    private final CustomDao dao;

    public QueryCustomTask(CustomDao dao) {
        this.dao = dao;
    }

    /** Reads the row of the item's user, or null. */
    public CustomCenter doInBackground(CustomCenter item) {
        return item == null ? null : dao.queryCustom(item.userId);
    }
}
