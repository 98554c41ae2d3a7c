package com.tellezo.medicaldictionary.model;

/**
 * One row of table word: field1 the id, field2 the drug name, field3 its description.
 */
public class DrugDetail {
    String field1,field2,field3;

    public DrugDetail(String field1, String field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    public String getField2() {
        return field2;
    }

    public String getField3() {
        return field3;
    }
}
