/*
 * Wraps a message, an int status and a list of ApplyBean rows, where ApplyBean is one wide record
 * whose three constructors each fill a different slice of its fields. The fourteen-argument
 * constructor fills the rid, notice_*, created, createdBy and row_id fields plus delivFlag,
 * orderUnitRecqty, lackLimit, isCheck, location, matId and vouchItemNo; the seven-argument one
 * fills purVouchNo, sapCreated, orderStatus, reqDelivDate, companyTxt, shippingAddress and
 * vouchItemNo; the thirty-nine-argument one fills the rest except isChoosed. Any field a
 * constructor does not take stays null, or false for the booleans, until a setter changes it.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class ApplyNoticeBean {

    private String message;
    private int status;
    /**
     * Stored as passed, not copied, so changes the caller later makes to that list show up here;
     * null is kept as null and getData() then returns null.
     */
    private List<ApplyBean> data;
    /**
     * Leaves message and data null and status 0; the setters below can fill such an instance
     * afterwards.
     */
    public ApplyNoticeBean() {

    }

    /**
     * Routes each argument through its setter; since the setters only assign, this matches the
     * no-argument constructor followed by the three setters.
     */
    public ApplyNoticeBean(String message, int status, List<ApplyBean> data) {
        setMessage(message);
        setStatus(status);
        setData(data);
    }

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

    public List<ApplyBean> getData() {
        return data;
    }

    public void setData(List<ApplyBean> data) {
        this.data = data;
    }

    /**
     * Inner, not static: each ApplyBean keeps a reference to the ApplyNoticeBean it was created
     * from, so code outside the outer class builds one as outer.new ApplyBean(...). There is no
     * no-argument constructor, only the three below, and which one is used decides which fields
     * hold values.
     */
    public class ApplyBean {
        //状态区
        private boolean isChoosed;
        /**
         * Package access, unlike the private fields around it: classes in this package can read or
         * write isCheck directly, bypassing isCheck() and setCheck. Only the fourteen-argument
         * constructor sets it.
         */
        boolean isCheck;

        /**
         * 头数据
         */
        private String availableQty;
        private String headText;
        private String matVouNo;
        //收货数量
        private String orderUnitRecqty;
        private String lackLimit;
        //地点
        private String location;
        //物料号
        private String matId;
        /**
         * The first, second and third delivery date and count fields are filled together only by
         * the thirty-nine-argument constructor, which takes each date right before its count.
         */
        private String secondDeliveryDate;
        private String thirdDeliveryDate;
        private String firstDeliveryDate;
        private String secondDeliveryCount;
        private String thirdDeliveryCount;
        private String firstDeliveryCount;

        private String matName;
        //供应商名称
        private String supplierName;
        //供应商帐户
        private String supplierAcct;
        private String priceUnit;
        private String matText;
        private String vouPostDate;
        private String orderUnit;
        /**
         * orderUnit's accessors sit among the field declarations but act like the rest, as plain
         * reads and writes; only the thirty-nine-argument constructor sets it.
         */
        public String getOrderUnit() {
            return orderUnit;
        }
        public void setOrderUnit(String orderUnit) {
            this.orderUnit = orderUnit;
        }
        private String companyTxt;
        /**
         * A String status for one row, separate from the outer bean's int status; only the
         * thirty-nine-argument constructor fills it, via setStatus.
         */
        private String status;

        public String getStatus() {
            return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        private String vouchTypeTxt;

        //SAP创建人
        private String sapCreatedBy;
        private String basicUnit;
        /**
         * sapCreated comes from the seven-argument constructor, while sapCreatedBy above comes
         * from the thirty-nine-argument one, so no single constructor call fills both.
         */
        private String sapCreated;

        private String purId;
        private String delivOrderNo;
        private String delivFlag;
        private String itemCategory;
        private String taxPrice;
        private String moveType;
        private String quantity;
        private String inputDate;
        private String itemNo;
        /**
         * vouchItemNo is the one field shared by two constructors: the fourteen-argument and
         * seven-argument ones both set it, while the thirty-nine-argument one leaves it null.
         */
        private String vouchItemNo;
        private String contactUser;
        private String purVouchNo;
        private String purItemId;
        private String itemText;

        /**
         * orderStatus and reqDelivDate are set only by the seven-argument constructor;
         * orderQuantity and factoryTxt only by the thirty-nine-argument one.
         */
        private String orderStatus;
        private String orderQuantity;
        private String factoryTxt;
        private String reqDelivDate;

        //行ID
        private String row_id;
        // 通告ID（主键）
        private String rid;
        // 标题
        private String notice_title;
        // 产品分类
        private String notice_ggfl_info;
        // 通告类型
        private String notice_gglx_info;
        // 创建时间
        private String created;
        // 创建人
        private String createdBy;

        /**
         * availableQuantity is distinct from availableQty: the long constructor takes availableQty
         * as its first argument and availableQuantity as its twenty-first. Both are Strings, so
         * swapping them still compiles and silently stores each value in the other field.
         */
        private String availableQuantity;
        private String factoryId;
        private String shippingAddress;
        private String delivAddr;
        private String delivQty;
        private String excessiveLimit;
        private String linkman;

        /**
         * Fills fourteen fields and leaves the other forty-six null or false. The body stores
         * arguments in a different order from the parameter list: delivFlag, the first parameter,
         * is stored last and rid, the seventh, first. Since no setter reads another field that
         * order has no effect, but callers must match arguments to parameter names, not to the
         * body.
         */
        public ApplyBean(String delivFlag, String orderUnitRecqty, String lackLimit,
                         boolean isCheck, String location, String matId, String rid,
                         String row_id, String notice_title, String notice_ggfl_info,
                         String notice_gglx_info, String created, String createdBy,
                         String vouchItemNo) {
            setRid(rid);
            setNotice_title(notice_title);
            setNotice_ggfl_info(notice_ggfl_info);
            setNotice_gglx_info(notice_gglx_info);
            setCreated(created);
            setCreatedBy(createdBy);
            setRow_id(row_id);
            setVouchItemNo(vouchItemNo);
            setMatId(matId);
            // These direct writes have the same result as calling setLocation, setCheck,
            // setLackLimit, setOrderUnitRecqty and setDelivFlag, since those setters only assign.
            this.location = location;
            this.isCheck = isCheck;
            this.lackLimit = lackLimit;
            this.orderUnitRecqty = orderUnitRecqty;
            this.delivFlag = delivFlag;
        }


        /**
         * Fills seven fields and leaves the rest null or false. For example, outer.new
         * ApplyBean("A", "B", "C", "D", "E", "F", "G") gives getPurVouchNo() "A",
         * getShippingAddress() "F" and getVouchItemNo() "G".
         */
        public ApplyBean(String purVouchNo, String sapCreated, String orderStatus,
                         String reqDelivDate, String companyTxt, String shippingAddress,
                         String vouchItemNo) {
            setPurVouchNo(purVouchNo);
            setSapCreated(sapCreated);
            setOrderStatus(orderStatus);
            setReqDelivDate(reqDelivDate);
            setCompanyTxt(companyTxt);
            setShippingAddress(shippingAddress);
            setVouchItemNo(vouchItemNo);
        }

        /**
         * Stores all thirty-nine arguments through their setters and leaves untouched every field
         * the other two constructors fill, plus isChoosed. With thirty-nine parameters of the same
         * type the compiler cannot catch a misplaced argument, so each value must sit at the exact
         * position of its parameter name.
         */
        public ApplyBean(String availableQty, String vouchTypeTxt, String contactUser,
                         String itemCategory, String matName, String factoryId, String taxPrice,
                         String orderQuantity, String orderUnit, String itemText,
                         String excessiveLimit, String delivOrderNo, String inputDate,
                         String purId, String status, String delivAddr, String linkman,
                         String itemNo, String delivQty, String purItemId,
                         String availableQuantity, String matText, String vouPostDate, String quantity,
                         String moveType, String basicUnit, String matVouNo, String firstDeliveryDate,
                         String firstDeliveryCount, String secondDeliveryDate, String secondDeliveryCount,
                         String thirdDeliveryDate, String thirdDeliveryCount, String factoryTxt,
                         String headText, String priceUnit, String supplierName, String supplierAcct, String sapCreatedBy) {
            setVouchTypeTxt(vouchTypeTxt);
            setContactUser(contactUser);
            setItemCategory(itemCategory);
            setMatName(matName);
            setFactoryId(factoryId);
            setTaxPrice(taxPrice);
            setOrderQuantity(orderQuantity);
            setOrderUnit(orderUnit);
            setItemText(itemText);
            setExcessiveLimit(excessiveLimit);
            setDelivOrderNo(delivOrderNo);
            setInputDate(inputDate);
            setPurId(purId);
            setStatus(status);
            setDelivAddr(delivAddr);
            setLinkman(linkman);
            setItemNo(itemNo);
            setDelivQty(delivQty);
            setPurItemId(purItemId);
            setAvailableQuantity(availableQuantity);
            setMatText(matText);
            setVouPostDate(vouPostDate);
            setQuantity(quantity);
            setMoveType(moveType);
            setBasicUnit(basicUnit);
            setMatVouNo(matVouNo);
            setFirstDeliveryDate(firstDeliveryDate);
            setFirstDeliveryCount(firstDeliveryCount);
            setSecondDeliveryDate(secondDeliveryDate);
            setSecondDeliveryCount(secondDeliveryCount);
            setThirdDeliveryDate(thirdDeliveryDate);
            setThirdDeliveryCount(thirdDeliveryCount);
            setFactoryTxt(factoryTxt);
            setHeadText(headText);
            setPriceUnit(priceUnit);
            setSupplierName(supplierName);
            setSupplierAcct(supplierAcct);
            setSapCreatedBy(sapCreatedBy);
            // availableQty is the first parameter but is stored last; the order of these calls
            // does not matter because each setter writes only its own field.
            setAvailableQty(availableQty);
        }

        /**
         * Every accessor from here down only reads or writes its backing field, with no checks or
         * side effects: setting null is allowed and a later getter returns null, and setting one
         * field never changes another.
         */
        public String getDelivFlag() {
            return delivFlag;
        }

        public void setDelivFlag(String delivFlag) {
            this.delivFlag = delivFlag;
        }

        public String getOrderUnitRecqty() {
            return orderUnitRecqty;
        }

        public void setOrderUnitRecqty(String orderUnitRecqty) {
            this.orderUnitRecqty = orderUnitRecqty;
        }

        public String getLackLimit() {
            return lackLimit;
        }

        public void setLackLimit(String lackLimit) {
            this.lackLimit = lackLimit;
        }

        /**
         * Boolean accessors use the is/set form, so JavaBeans introspection sees this property as
         * check, and isChoosed()/setChoosed below as choosed.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * matId is set only by the fourteen-argument constructor.
         */
        public String getMatId() {
            return matId;
        }

        public void setMatId(String matId) {
            this.matId = matId;
        }

        public String getAvailableQty() {
            return availableQty;
        }

        public void setAvailableQty(String availableQty) {
            this.availableQty = availableQty;
        }

        public String getSapCreatedBy() {
            return sapCreatedBy;
        }

        public void setSapCreatedBy(String sapCreatedBy) {
            this.sapCreatedBy = sapCreatedBy;
        }

        public String getSupplierAcct() {
            return supplierAcct;
        }

        public void setSupplierAcct(String supplierAcct) {
            this.supplierAcct = supplierAcct;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getHeadText() {
            return headText;
        }

        public void setHeadText(String headText) {
            this.headText = headText;
        }

        public String getFactoryTxt() {
            return factoryTxt;
        }

        public void setFactoryTxt(String factoryTxt) {
            this.factoryTxt = factoryTxt;
        }

        public String getFirstDeliveryDate() {
            return firstDeliveryDate;
        }

        public void setFirstDeliveryDate(String firstDeliveryDate) {
            this.firstDeliveryDate = firstDeliveryDate;
        }

        public String getFirstDeliveryCount() {
            return firstDeliveryCount;
        }

        public void setFirstDeliveryCount(String firstDeliveryCount) {
            this.firstDeliveryCount = firstDeliveryCount;
        }

        public String getSecondDeliveryDate() {
            return secondDeliveryDate;
        }

        public void setSecondDeliveryDate(String secondDeliveryDate) {
            this.secondDeliveryDate = secondDeliveryDate;
        }

        public String getSecondDeliveryCount() {
            return secondDeliveryCount;
        }

        public void setSecondDeliveryCount(String secondDeliveryCount) {
            this.secondDeliveryCount = secondDeliveryCount;
        }

        public String getThirdDeliveryDate() {
            return thirdDeliveryDate;
        }

        public void setThirdDeliveryDate(String thirdDeliveryDate) {
            this.thirdDeliveryDate = thirdDeliveryDate;
        }

        public String getThirdDeliveryCount() {
            return thirdDeliveryCount;
        }

        public void setThirdDeliveryCount(String thirdDeliveryCount) {
            this.thirdDeliveryCount = thirdDeliveryCount;
        }

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public String getMatVouNo() {
            return matVouNo;
        }

        public void setMatVouNo(String matVouNo) {
            this.matVouNo = matVouNo;
        }

        public String getBasicUnit() {
            return basicUnit;
        }

        public void setBasicUnit(String basicUnit) {
            this.basicUnit = basicUnit;
        }

        public String getMoveType() {
            return moveType;
        }

        public void setMoveType(String moveType) {
            this.moveType = moveType;
        }

        /**
         * quantity, delivQty, orderQuantity and availableQuantity are four separate Strings; no
         * method here relates or sums them.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getVouPostDate() {
            return vouPostDate;
        }

        public void setVouPostDate(String vouPostDate) {
            this.vouPostDate = vouPostDate;
        }

        public String getMatText() {
            return matText;
        }

        public void setMatText(String matText) {
            this.matText = matText;
        }

        public String getAvailableQuantity() {
            return availableQuantity;
        }

        public void setAvailableQuantity(String availableQuantity) {
            this.availableQuantity = availableQuantity;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public String getDelivOrderNo() {
            return delivOrderNo;
        }

        public void setDelivOrderNo(String delivOrderNo) {
            this.delivOrderNo = delivOrderNo;
        }

        public String getInputDate() {
            return inputDate;
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public String getPurId() {
            return purId;
        }

        public void setPurId(String purId) {
            this.purId = purId;
        }

        public String getDelivAddr() {
            return delivAddr;
        }

        public void setDelivAddr(String delivAddr) {
            this.delivAddr = delivAddr;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getDelivQty() {
            return delivQty;
        }

        public void setDelivQty(String delivQty) {
            this.delivQty = delivQty;
        }

        public String getExcessiveLimit() {
            return excessiveLimit;
        }

        public void setExcessiveLimit(String excessiveLimit) {
            this.excessiveLimit = excessiveLimit;
        }

        public String getVouchTypeTxt() {
            return vouchTypeTxt;
        }

        public void setVouchTypeTxt(String vouchTypeTxt) {
            this.vouchTypeTxt = vouchTypeTxt;
        }

        public String getContactUser() {
            return contactUser;
        }

        public void setContactUser(String contactUser) {
            this.contactUser = contactUser;
        }

        public String getItemCategory() {
            return itemCategory;
        }

        public void setItemCategory(String itemCategory) {
            this.itemCategory = itemCategory;
        }

        public String getMatName() {
            return matName;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public void setTaxPrice(String taxPrice) {
            this.taxPrice = taxPrice;
        }

        public String getOrderQuantity() {
            return orderQuantity;
        }

        public void setOrderQuantity(String orderQuantity) {
            this.orderQuantity = orderQuantity;
        }

        public String getItemText() {
            return itemText;
        }

        public void setItemText(String itemText) {
            this.itemText = itemText;
        }

        public String getVouchItemNo() {
            return vouchItemNo;
        }

        /**
         * Called by both the fourteen-argument and seven-argument constructors; the
         * thirty-nine-argument one never calls it.
         */
        public void setVouchItemNo(String vouchItemNo) {
            this.vouchItemNo = vouchItemNo;
        }

        public String getPurVouchNo() {
            return purVouchNo;
        }

        public void setPurVouchNo(String purVouchNo) {
            this.purVouchNo = purVouchNo;
        }

        /**
         * Set only by the seven-argument constructor, which also fills orderStatus, reqDelivDate,
         * companyTxt and shippingAddress.
         */
        public String getSapCreated() {
            return sapCreated;
        }

        public void setSapCreated(String sapCreated) {
            this.sapCreated = sapCreated;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getReqDelivDate() {
            return reqDelivDate;
        }

        public void setReqDelivDate(String reqDelivDate) {
            this.reqDelivDate = reqDelivDate;
        }

        public String getCompanyTxt() {
            return companyTxt;
        }

        public void setCompanyTxt(String companyTxt) {
            this.companyTxt = companyTxt;
        }

        /**
         * shippingAddress is filled by the seven-argument constructor and delivAddr by the
         * thirty-nine-argument one; they are separate fields.
         */
        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        /**
         * row_id, rid and the notice_* and created fields below are set only by the
         * fourteen-argument constructor; accessor names keep the fields' underscores.
         */
        public String getRow_id() {
            return row_id;
        }

        public void setRow_id(String row_id) {
            this.row_id = row_id;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getNotice_title() {
            return notice_title;
        }

        public void setNotice_title(String notice_title) {
            this.notice_title = notice_title;
        }

        public String getNotice_ggfl_info() {
            return notice_ggfl_info;
        }

        public void setNotice_ggfl_info(String notice_ggfl_info) {
            this.notice_ggfl_info = notice_ggfl_info;
        }

        public String getNotice_gglx_info() {
            return notice_gglx_info;
        }

        public void setNotice_gglx_info(String notice_gglx_info) {
            this.notice_gglx_info = notice_gglx_info;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }
    }
}
