/*
 * Callback base class whose two updateView overloads are overridable no-ops.
 */
package gov.lanrario.lunzi.util;

public abstract class IUpdateView<T> {

    public void updateView(T data) {
    }

    public void updateView(T data , int mesCode) {
    }
}
