package com.example.liujiancheng.tn_snp_supplier.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BeanUtilsTest {

    public static class Line {
        String itemNo;
    }

    /** A static nested bean has no outer instance to pass to its constructor. */
    @Test
    public void convertsIntoAStaticNestedBean() {
        Line source = new Line();
        source.itemNo = "10";
        assertEquals("10", BeanUtils.transBeanToBean(source, Line.class).itemNo);
    }
}
