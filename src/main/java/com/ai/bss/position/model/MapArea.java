/*
 * Maps a map area row in po_map_area: a named area inside an area set with a map type, business
 * type, limit duration and content. The row also holds a shape string, a centre point with height
 * and radius, a priority, remarks, and the type and id of a core entity. A Hibernate delete runs
 * an UPDATE that sets DATA_STATUS to '0' instead of removing the row, and the @Where clause then
 * keeps such rows out of entity loads and queries; together these give soft deletion. Two
 * transient fields carry related positions in memory only.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "po_map_area")
@SQLDelete(sql = "update po_map_area set DATA_STATUS = '0' where MAP_AREA_ID = ?")
@Where(clause = "DATA_STATUS <> '0' or DATA_STATUS is null")
public class MapArea extends AbstractEntity {
    private static final long serialVersionUID = -1L;

    /**
     * Codes meant for mapType. setMapType stores any string without checking it against them.
     */
    public static final String MAP_TYPE_RADIUS = "RAD";

    public static final String MAP_TYPE_GEOMETRY = "GEO";

    /**
     * Codes meant for coreEntityType. Like the map type codes, the setters do not enforce them.
     */
    public static final String ENTITY_TYPE_ORG = "ORG";

    public static final String ENTITY_TYPE_WORKER = "WOR";

    /**
     * A code held in businessType. No JPA relation ties this field to MapAreaBusinessType, so
     * values are not checked against that table here.
     */
    public static final String BUSINESS_TYPE_FIX = "FIX";

    /**
     * Assigned by the database on insert, and bound as the parameter of the soft-delete UPDATE
     * above.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MAP_AREA_ID")
    private Long mapAreaId;

    @Column(name = "MAP_AREA_SET_ID")
    private Long mapAreaSetId;

    @Column(name = "MAP_AREA_NAME")
    private String mapAreaName;

    @Column(name = "MAP_TYPE")
    private String mapType;

    @Column(name = "BUSINESS_TYPE")
    private String businessType;

    /**
     * Kept as a string; nothing here parses it or states its unit.
     */
    @Column(name = "LIMIT_DURATION")
    private String limitDuration;

    @Column(name = "MAP_AREA_CONTENT")
    private String mapAreaContent;

    /**
     * fastjson skips this field when serializing, so JSON output of a MapArea has no mapAreaShape.
     * JPA still loads and saves the column as usual.
     */
    @JSONField(serialize = false)
    @Column(name = "MAP_AREA_SHAPE")
    private String mapAreaShape;

    @Column(name = "LONGITUDE")
    private String longitude;

    @Column(name = "LATITUDE")
    private String latitude;

    @Column(name = "HEIGHT")
    private String height;

    /**
     * The radius is a string like the coordinates, so callers must parse it before comparing
     * distances.
     */
    @Column(name = "RADIUS")
    private String radius;

    /**
     * Priority is stored as a string, so sorting on it compares text: '10' sorts before '9'.
     */
    @Column(name = "PRIORITY")
    private String priority;

    @Column(name = "REMARKS")
    private String remarks;

    /**
     * The type and id of the entity the area is tied to. The id is a String, matching the entityId
     * fields of EntityPosition and EntityMapareaInOutRel.
     */
    @Column(name = "CORE_ENTITY_TYPE")
    private String coreEntityType;

    @Column(name = "CORE_ENTITY_ID")
    private String coreEntityId;

    /**
     * Transient, so it is never persisted and is null after a load until a caller fills it. The
     * setter stores the caller's object reference.
     */
    @Transient
    private EntityPosition coreEntityPosition;

    /**
     * Also transient, so JPA neither loads nor saves this list. The setter keeps the given list
     * reference.
     */
    @Transient
    private List<EntityPosition> entityPositionList;

    public Long getMapAreaId() {
        return mapAreaId;
    }

    public Long getMapAreaSetId() {
        return mapAreaSetId;
    }

    public String getMapAreaName() {
        return mapAreaName;
    }

    public String getMapType() {
        return mapType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getLimitDuration() {
        return limitDuration;
    }

    public String getMapAreaContent() {
        return mapAreaContent;
    }

    public String getMapAreaShape() {
        return mapAreaShape;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getHeight() {
        return height;
    }

    public String getRadius() {
        return radius;
    }

    public String getPriority() {
        return priority;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCoreEntityType() {
        return coreEntityType;
    }

    public String getCoreEntityId() {
        return coreEntityId;
    }

    public EntityPosition getCoreEntityPosition() {
        return coreEntityPosition;
    }

    public List<EntityPosition> getEntityPositionList() {
        return entityPositionList;
    }

    public void setMapAreaId(Long mapAreaId) {
        this.mapAreaId = mapAreaId;
    }

    public void setMapAreaSetId(Long mapAreaSetId) {
        this.mapAreaSetId = mapAreaSetId;
    }

    public void setMapAreaName(String mapAreaName) {
        this.mapAreaName = mapAreaName;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setLimitDuration(String limitDuration) {
        this.limitDuration = limitDuration;
    }

    public void setMapAreaContent(String mapAreaContent) {
        this.mapAreaContent = mapAreaContent;
    }

    public void setMapAreaShape(String mapAreaShape) {
        this.mapAreaShape = mapAreaShape;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setCoreEntityType(String coreEntityType) {
        this.coreEntityType = coreEntityType;
    }

    public void setCoreEntityId(String coreEntityId) {
        this.coreEntityId = coreEntityId;
    }

    public void setCoreEntityPosition(EntityPosition coreEntityPosition) {
        this.coreEntityPosition = coreEntityPosition;
    }

    public void setEntityPositionList(List<EntityPosition> entityPositionList) {
        this.entityPositionList = entityPositionList;
    }
}
