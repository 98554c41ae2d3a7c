package com.tellezo.medicaldictionary.model;

/**
 * One row of table diecesList: the id, the disease name and its description.
 */
public class DiecesDetail {
    String id,dname,dfulldesc;

    public DiecesDetail(String id, String dname, String dfulldesc) {
        this.id = id;
        this.dname = dname;
        this.dfulldesc = dfulldesc;
    }

    public String getDname() {
        return dname;
    }

    public String getDfulldesc() {
        return dfulldesc;
    }
}
