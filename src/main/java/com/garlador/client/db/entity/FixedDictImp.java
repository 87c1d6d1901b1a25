/*
 * Base for fixed dictionary rows such as deworming types: an integer id and a text content, which
 * Room picks up as key and column in each subclass table. ValueHolder's value is the id, while the
 * label and the value object both give the content.
 */
package com.garlador.client.db.entity;

import androidx.room.PrimaryKey;

import com.garlador.client.model.ValueHolder;

/**
 * 固定字典
 */
public class FixedDictImp implements ValueHolder {
    @PrimaryKey
    private int id;
    private String content;

    public final String getLabel() {
        return this.content;
    }

    @Override
    public final Object getValue() {
        return this.id;
    }

    public final Object getValueObject() {
        return this.content;
    }


    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getIdValue() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        
        if (o instanceof FixedDictImp) {

            FixedDictImp dictImp = (FixedDictImp) o;

            // Only content decides equality: id 1 "Cat" equals id 2 "Cat", and two null contents
            // are equal.
            return (this.content != null && this.content.equals(dictImp.content))
                    || this.content == dictImp.content;
        }

        return false;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
