package com.example.liujiancheng.tn_snp_supplier.bean;

/**
 * Login answer: on status 0, data holds the user's name and role ("供应商", "采购员", ...), kept
 * under the preference keys "user" and "permission".
 */
public class SupplierLoginBean {
    private String message;
    private int status;
    private SupplierBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SupplierBean getData() {
        return data;
    }

    public void setData(SupplierBean data) {
        this.data = data;
    }

    public class SupplierBean {
        private String user;
        private String permission;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }
    }
}
