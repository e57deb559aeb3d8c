/*
 * Maps the stored position of one entity, keyed by entity type and string id, to a row of
 * po_entity_position. The row holds coordinates, motion values, a name, a char value set and a
 * change time. Three extra fields are transient and exist only in memory for callers to fill. A
 * Hibernate filter hides rows whose DATA_STATUS is '0' from the entity's loads and queries. The
 * class only holds state, and nothing in it reads the tag constants it declares.
 */
package com.ai.bss.position.model;

import com.ai.abc.jpa.model.AbstractEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Where;

/**
 * Hibernate adds this clause to the entity's SQL, so a row with DATA_STATUS '0' is never loaded.
 * Because a comparison with null is not true in SQL, rows whose DATA_STATUS is null are excluded
 * as well, unlike MapArea, whose clause admits null explicitly.
 */
@Entity
@Table(name = "po_entity_position")
@Where(clause = "DATA_STATUS<>'0'")
public class EntityPosition extends AbstractEntity {
    /**
     * A field name kept as a string constant. No field with this name is declared in this class.
     */
    public static final String TAG_FIELD_NAME = "tagList";

    /**
     * Tag codes are three-digit String constants, so compare them with equals rather than ==.
     * Their declaration order is not numeric: LIMIT_PREPARE ('015') is declared after LIMIT
     * ('010').
     */
    public static final String TAG_TYPE_RESCUE = "060";

    public static final String TAG_TYPE_SOS_AUTO = "050";

    public static final String TAG_TYPE_SOS_MANUAL = "040";

    public static final String TAG_TYPE_OFFLINE_BY_DEVICE_TURNOFF = "035";

    public static final String TAG_TYPE_OFFLINE_BY_OVERTIME = "030";

    public static final String TAG_TYPE_FORBIDDEN = "020";

    public static final String TAG_TYPE_LIMIT = "010";

    public static final String TAG_TYPE_LIMIT_PREPARE = "015";

    public static final String TAG_TYPE_NORMAL = "000";

    private static final long serialVersionUID = -1L;

    /**
     * The database assigns this key on insert, so it stays null on a new instance until the row is
     * written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ENTITY_POSITION_ID")
    private Long entityPositionId;

    /**
     * The persisted set id. The transient inOutMapAreaSetId below is a separate in-memory value
     * and is never written to this column.
     */
    @Column(name = "MAP_AREA_SET_ID")
    private Long mapAreaSetId;

    @Column(name = "ENTITY_TYPE")
    private String entityType;

    @Column(name = "ENTITY_ID")
    private String entityId;

    @Column(name = "POSITION_TYPE")
    private String positionType;

    /**
     * Coordinates and motion values are kept as strings exactly as given. No parsing, unit or
     * range check happens here, so callers must convert them before doing any arithmetic.
     */
    @Column(name = "LONGITUDE")
    private String longitude;

    @Column(name = "LATITUDE")
    private String latitude;

    @Column(name = "HEIGHT")
    private String height;

    @Column(name = "SPEED")
    private String speed;

    @Column(name = "ANGLE")
    private String angle;

    @Column(name = "BATTLE_LEVEL")
    private String battleLevel;

    @Column(name = "NAME")
    private String name;

    /**
     * A free text column; the class imposes no structure on its content.
     */
    @Column(name = "CHAR_VALUE_SET")
    private String charValueSet;

    /**
     * Set only by callers. Nothing in this class updates it when other fields change.
     */
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    @Transient
    private Long inOutMapAreaSetId;

    /**
     * The map keys are not fixed by this class, and the setter stores the given list reference as
     * is.
     */
    @Transient
    private List<Map<String, Object>> positionListTraceList;

    @Transient
    private String terminalId;

    public Long getEntityPositionId() {
        return entityPositionId;
    }

    public Long getMapAreaSetId() {
        return mapAreaSetId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getPositionType() {
        return positionType;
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

    public String getSpeed() {
        return speed;
    }

    public String getAngle() {
        return angle;
    }

    public String getBattleLevel() {
        return battleLevel;
    }

    public String getName() {
        return name;
    }

    public String getCharValueSet() {
        return charValueSet;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public Long getInOutMapAreaSetId() {
        return inOutMapAreaSetId;
    }

    public List<Map<String, Object>> getPositionListTraceList() {
        return positionListTraceList;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setEntityPositionId(Long entityPositionId) {
        this.entityPositionId = entityPositionId;
    }

    public void setMapAreaSetId(Long mapAreaSetId) {
        this.mapAreaSetId = mapAreaSetId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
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

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public void setBattleLevel(String battleLevel) {
        this.battleLevel = battleLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCharValueSet(String charValueSet) {
        this.charValueSet = charValueSet;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public void setInOutMapAreaSetId(Long inOutMapAreaSetId) {
        this.inOutMapAreaSetId = inOutMapAreaSetId;
    }

    public void setPositionListTraceList(List<Map<String, Object>> positionListTraceList) {
        this.positionListTraceList = positionListTraceList;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
