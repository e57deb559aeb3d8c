/*
 * Maps a row of po_map_area_business_type, a lookup of business type codes with a name, priority,
 * exclusive group and colour. Rows whose DATA_STATUS is '0' are hidden from the entity's loads and
 * queries.
 */
package com.ai.bss.position.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Where;


/**
 * This entity implements Serializable directly rather than extending AbstractEntity. Its
 * parenthesised clause admits rows whose DATA_STATUS is null.
 */
@Entity
@Where(clause = "(DATA_STATUS is null or DATA_STATUS<>'0')")
@Table(name = "po_map_area_business_type")
public class MapAreaBusinessType implements Serializable {

    private static final long serialVersionUID = -1L;

    @Id
    @Column(name = "MAP_AREA_BUSINESS_TYPE")
    private String mapAreaBusinessType;

    @Column(name = "NAME")
    private String name;

    /**
     * Priority is stored as text, so ordering by it compares characters: '10' sorts before '9'.
     */
    @Column(name = "PRIORITY")
    private String priority;

    @Column(name = "EXCLUSIVE_GROUP")
    private String exclusiveGroup;

    @Column(name = "COLOR")
    private String color;

    public String getMapAreaBusinessType() {
        return mapAreaBusinessType;
    }

    public String getName() {
        return name;
    }

    public String getPriority() {
        return priority;
    }

    public String getExclusiveGroup() {
        return exclusiveGroup;
    }

    public String getColor() {
        return color;
    }

    public void setMapAreaBusinessType(String mapAreaBusinessType) {
        this.mapAreaBusinessType = mapAreaBusinessType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setExclusiveGroup(String exclusiveGroup) {
        this.exclusiveGroup = exclusiveGroup;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
