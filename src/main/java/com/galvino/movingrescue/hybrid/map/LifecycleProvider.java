/*
 * Single-method contract through which a caller supplies an androidx Lifecycle without exposing
 * its Activity type.
 */
package com.galvino.movingrescue.hybrid.map;

import androidx.lifecycle.Lifecycle;

/**
 *********************************************************************
 * @desc: 传递Lifecycle的接口，每一个Activity实现一次，并且实现Lifecycle方法，将值传递到插件中
 **********************************************************************
 */
public interface LifecycleProvider {
  Lifecycle getLifecycle();
}
