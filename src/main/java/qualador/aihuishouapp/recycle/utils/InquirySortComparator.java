/*
 * Comparator for sorting inquiry properties by their integer order value.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;

import java.util.Comparator;

/**
 * Orders inquiry properties by their display order from the server, smallest first; equal orders
 * keep their relative position.
 */
public class InquirySortComparator implements Comparator<PropertyName> {

    @Override
    public int compare(PropertyName o1, PropertyName o2) {
        // Uses Integer.compare rather than subtraction, so very large or negative orders cannot
        // overflow and flip the sign.
        return Integer.compare(o1.getOrder(), o2.getOrder());
    }
}
