/*
 * Maps a database row linking an entity, identified by a type and a string id, to a map area. The
 * row also records a direction (in or out), a business type and a position log id. The class only
 * holds state through getters and setters and contains no logic.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "po_entity_maparea_in_out_rel")
public class EntityMapareaInOutRel extends AbstractEntity {
    /**
     * Values meant for relType. setRelType stores any string, and nothing in this class checks it
     * against REL_TYPE_IN or REL_TYPE_OUT.
     */
    public static final String REL_TYPE_IN = "IN";

    public static final String REL_TYPE_OUT = "OUT";

    private static final long serialVersionUID = -1L;

    /**
     * The database assigns this key on insert (IDENTITY strategy), so it stays null on a new
     * instance until the insert runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ENTITY_MAPAREA_IN_OUT_REL_ID")
    private Long entityMapareaInOutRelId;

    @Column(name = "ENTITY_TYPE")
    private String entityType;

    /**
     * The entity id is a String while mapAreaId is a Long, so callers must not mix the two when
     * building lookups.
     */
    @Column(name = "ENTITY_ID")
    private String entityId;

    @Column(name = "MAP_AREA_ID")
    private Long mapAreaId;

    @Column(name = "BUSINESS_TYPE")
    private String businessType;

    @Column(name = "REL_TYPE")
    private String relType;

    /**
     * Only a numeric reference. No JPA relationship is mapped, so loading this row does not load
     * any log entry.
     */
    @Column(name = "ENTITY_POSITION_LOG_ID")
    private Long entityPositionLogId;

    public Long getEntityMapareaInOutRelId() {
        return entityMapareaInOutRelId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public Long getMapAreaId() {
        return mapAreaId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getRelType() {
        return relType;
    }

    public Long getEntityPositionLogId() {
        return entityPositionLogId;
    }

    public void setEntityMapareaInOutRelId(Long entityMapareaInOutRelId) {
        this.entityMapareaInOutRelId = entityMapareaInOutRelId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setMapAreaId(Long mapAreaId) {
        this.mapAreaId = mapAreaId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public void setEntityPositionLogId(Long entityPositionLogId) {
        this.entityPositionLogId = entityPositionLogId;
    }
}
