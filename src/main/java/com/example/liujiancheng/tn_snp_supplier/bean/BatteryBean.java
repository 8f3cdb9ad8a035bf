/*
 * Holds one list row of material data: an id, a name and a modification time as strings, plus
 * three boolean flags for checkbox selection and two edit modes. Callers read and change this
 * state only through the getters and setters, and nothing here keeps the three flags consistent
 * with each other.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class BatteryBean {
    private String id;                  //物料id
    private String groupName;           //物料名称

    private boolean isChoosed;          //复选框

    private boolean isEditor;           //普通模式
    private boolean ActionBarEditor;    //EditText编辑模式
    private String groupTime;           //修改时间

    public BatteryBean() {
    }

    /**
     * The argument order differs from the field order because groupTime comes third, before the
     * three flags, so positional calls must follow this signature exactly.
     */
    public BatteryBean(String id, String groupName, String groupTime, boolean isChoosed, boolean isEditor, boolean actionBarEditor) {
        this.id = id;
        this.groupName = groupName;
        this.groupTime = groupTime;
        this.isChoosed = isChoosed;
        this.isEditor = isEditor;
        // The field ActionBarEditor starts with a capital letter, so it is assigned without
        // "this."; its accessors are isActionBarEditor and setActionBarEditor.
        ActionBarEditor = actionBarEditor;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public boolean isEditor() {
        return isEditor;
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    public boolean isActionBarEditor() {
        return ActionBarEditor;
    }

    public void setActionBarEditor(boolean actionBarEditor) {
        ActionBarEditor = actionBarEditor;
    }
}
