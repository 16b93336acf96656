/*
 * Pairs one group value with the list of child values that belong to it, as one serializable unit.
 */
package gov.lanrario.lunzi.base.bean;

import java.io.Serializable;
import java.util.List;

public class BaseExpandableDataBean<G, C> implements Serializable {

    public G groupObject;

    public List<C> childList;
}
