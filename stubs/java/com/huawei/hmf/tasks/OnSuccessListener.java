// Stand-in for Huawei hmf tasks (served only from Huawei's own repository): told the result of a task that succeeded.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
