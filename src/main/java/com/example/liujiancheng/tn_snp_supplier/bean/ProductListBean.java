/*
 * Describes a response whose data is a single ProductBean: one material's inspection record with
 * its identifiers, count and time, plus three lists that feed the inspection screen. The
 * inspections list gives the per-item check rows. The results list gives the value/name choices
 * for the overall result, and the decisions list gives the value/name choices for the using
 * decision. The chosen values are held in qualityInspectionResults and usingDecision. All nested
 * types are non-static inner classes of ProductListBean, so each one needs an enclosing instance,
 * and nothing here checks that a chosen value appears in its list.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class ProductListBean {
    String message;
    int status;
    /**
     * This is one ProductBean rather than a list, and it stays null until set when the default
     * constructor is used.
     */
    ProductBean data;

    public ProductListBean() {
    }

    public ProductListBean(String message, int status, ProductBean data) {
        this.message = message;
        this.status = status;
        this.data = data;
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

    public ProductBean getData() {
        return data;
    }

    public void setData(ProductBean data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so creating one from outside needs an enclosing
     * ProductListBean, for example outer.new ProductBean().
     */
    public class ProductBean {
        String materialNo;  //物料编码
        String matName;     //物料名称
        String created;     //创建时间
        String matCount;    //数量
        String deliveryNo;  //交货单No
        String inspectionBatch; //检验批
        String purItemId;   //Item(采购订单行项号)

        /*
         * 检验内容列表（根据不同的物料，内容不同）
         *
         * attributeId 对应表头检验
         * attrText 对应表头检验内容
         * inspectionId 对应item，code唯一，用于保存时知道该检验项目数据
         * specifications对应item，数据规格，用来输入
         * judgment对应item，规格内容
         * */
        List<InspectionsListBean> inspections;

        /*检验结果列表,也是弹出列表对应
        * */
        List<ResultsListBean> results;
        /*
        * 决策列表
        * 列表选择，对应  使用决策  usingDecision
        * */
        List<DecisionsListBean> decisions;
        /**
         * Holds the chosen overall result as a plain string; the shown code does not tie it to any
         * entry of results.
         */
        String qualityInspectionResults;//质检结果整体
        String usingDecision;           //决策类型
        String attributeId;        //attributeId 对应表头检验

        public ProductBean() {
        }

        /**
         * The parameters come in an order unrelated to the field declarations: ten String and
         * three List parameters, starting with deliveryNo, matName and results. Positional callers
         * must follow this exact signature. The three lists are stored by reference as passed.
         */
        public ProductBean(String deliveryNo, String matName, List<ResultsListBean> results, String created, String matCount, String materialNo, List<DecisionsListBean> decisions, String inspectionBatch, List<InspectionsListBean> inspections, String purItemId, String qualityInspectionResults, String usingDecision, String attributeId) {
            this.deliveryNo = deliveryNo;
            this.matName = matName;
            this.results = results;
            this.created = created;
            this.matCount = matCount;
            this.materialNo = materialNo;
            this.decisions = decisions;
            this.inspectionBatch = inspectionBatch;
            this.inspections = inspections;
            this.purItemId = purItemId;
            this.qualityInspectionResults = qualityInspectionResults;
            this.usingDecision = usingDecision;
            this.attributeId = attributeId;
        }

        public String getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public String getQualityInspectionResults() {
            return qualityInspectionResults;
        }

        public void setQualityInspectionResults(String qualityInspectionResults) {
            this.qualityInspectionResults = qualityInspectionResults;
        }

        public String getUsingDecision() {
            return usingDecision;
        }

        public void setUsingDecision(String usingDecision) {
            this.usingDecision = usingDecision;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getMatName() {
            return matName;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list show up in
         * this bean.
         */
        public List<ResultsListBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsListBean> results) {
            this.results = results;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getMatCount() {
            return matCount;
        }

        public void setMatCount(String matCount) {
            this.matCount = matCount;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public List<DecisionsListBean> getDecisions() {
            return decisions;
        }

        public void setDecisions(List<DecisionsListBean> decisions) {
            this.decisions = decisions;
        }

        public String getInspectionBatch() {
            return inspectionBatch;
        }

        public void setInspectionBatch(String inspectionBatch) {
            this.inspectionBatch = inspectionBatch;
        }

        public List<InspectionsListBean> getInspections() {
            return inspections;
        }

        public void setInspections(List<InspectionsListBean> inspections) {
            this.inspections = inspections;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }
    }

    /*
         * 检验内容列表项（根据不同的物料，内容不同）
         * */
    public class InspectionsListBean {

        /**
         * All six fields are plain strings with no defaults, so a row built with the no-argument
         * constructor has every field null.
         */
        String attributeId;        //attributeId 对应表头检验
        String attrText;       //对应表头检验内容
        String inspectionId;   //对应item，code唯一，用于保存时
        String specifications; //对应item，数据规格，用来输入
        String judgment; //规格内容
        /**
         * A per-row value held separately from the product-level usingDecision; nothing here
         * copies one into the other.
         */
        String decision; //决策
        public InspectionsListBean() {
        }


        /**
         * In this constructor specifications comes before inspectionId, the reverse of the field
         * order. Because both are Strings, swapping them positionally compiles without error.
         */
        public InspectionsListBean(String attributeId, String attrText, String specifications, String inspectionId, String judgment, String decision) {
            this.attributeId = attributeId;
            this.attrText = attrText;
            this.specifications = specifications;
            this.inspectionId = inspectionId;
            this.judgment = judgment;
            this.decision = decision;
        }

        public String getJudgment() {
            return judgment;
        }

        public void setJudgment(String judgment) {
            this.judgment = judgment;
        }

        public String getDecision() {
            return decision;
        }

        public void setDecision(String decision) {
            this.decision = decision;
        }

        public String getInspectionId() {


            return inspectionId;
        }

        public void setInspectionId(String inspectionId) {
            this.inspectionId = inspectionId;
        }

        public String getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public String getAttrText() {
            return attrText;
        }

        public void setAttrText(String attrText) {
            this.attrText = attrText;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }
    }

    /*检验结果列表项,也是弹出列表对应
    * */
    public class ResultsListBean {
        /**
         * Each entry is a val/name pair of strings. DecisionsListBean has the same shape but is a
         * separate type, so a results list and a decisions list cannot be passed in place of each
         * other.
         */
        String val;
        String name;

        public ResultsListBean() {
        }

        public ResultsListBean(String val, String name) {
            this.val = val;
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /*
    * 决策列表项
    * 列表选择，对应  使用决策  usingDecision
    * */
    public class DecisionsListBean {
        /**
         * Has the same val/name shape as ResultsListBean but is kept as its own inner type, and
         * like the others it needs an enclosing ProductListBean instance.
         */
        String val;
        String name;

        public DecisionsListBean() {
        }

        public DecisionsListBean(String val, String name) {
            this.val = val;
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
