package com.example.liujiancheng.tn_snp_supplier.bean;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class PushDeviceTest {

    /** A sorted set needs an ordering that runs the same way both ways round. */
    @Test
    public void sortedSetFindsEveryEntry() {
        List<PushDevice> entries = Arrays.asList(new PushDevice("1", "4500001001", "标准采购"),
                new PushDevice("2", "4500001002", "标准采购"), new PushDevice("3", "4500001003", "标准采购"));
        TreeSet<PushDevice> set = new TreeSet<>(entries);
        for (PushDevice entry : entries) assertTrue(set.contains(entry));
    }
}
