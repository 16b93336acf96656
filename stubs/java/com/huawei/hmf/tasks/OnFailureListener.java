// Stand-in for Huawei hmf tasks (served only from Huawei's own repository): told why a task failed.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
