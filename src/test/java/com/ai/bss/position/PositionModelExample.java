/*
 * Stores and reads back the position entities once each, as a caller would, through the "position"
 * persistence unit on a named in-memory H2 database. It persists a business type, two map areas, a
 * worker position and two in/out records in one transaction, then clears the context and reads
 * them back by id, by JPQL and by native SQL. Finally it removes one map area, prints what JPQL
 * still sees and that row's DATA_STATUS, prints a map area as fastjson output and prints one
 * response code. The in/out records are built only after the area and position are persisted,
 * because inOutRel copies their ids.
 */
package com.ai.bss.position;

import com.ai.bss.position.model.EntityMapareaInOutRel;
import com.ai.bss.position.model.EntityPosition;
import com.ai.bss.position.model.MapArea;
import com.ai.bss.position.model.MapAreaBusinessType;
import com.ai.bss.position.model.responsecode.PositionResponseCode;
import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * The start of the library: opens the position unit on an in-memory H2 database and does each
 * job once, as a caller would. Run it with {@code mvn -B -q test-compile exec:java}.
 */
public class PositionModelExample {

    public static void main(String[] args) {
        // The URL override swaps in a named H2 memory database, and DB_CLOSE_DELAY=-1 keeps it
        // alive after a connection closes, so the tables outlive each EntityManager until the JVM
        // exits.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("position",
                Collections.singletonMap("javax.persistence.jdbc.url",
                        "jdbc:h2:mem:position;DB_CLOSE_DELAY=-1"));
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();

        MapAreaBusinessType businessType = new MapAreaBusinessType();
        // The code is the business type's id, as the find at 56 shows, and it is the same code
        // both map areas get from mapArea.
        businessType.setMapAreaBusinessType(MapArea.BUSINESS_TYPE_FIX);
        businessType.setName("fixed area");
        em.persist(businessType);

        MapArea gate = mapArea("gate", "POLYGON((0 0,0 1,1 1,0 0))");
        MapArea yard = mapArea("yard", "CIRCLE(5 5,2)");
        em.persist(gate);
        em.persist(yard);

        EntityPosition position = new EntityPosition();
        position.setEntityType(MapArea.ENTITY_TYPE_WORKER);
        position.setEntityId("worker-1");
        position.setLongitude("116.397");
        position.setLatitude("39.909");
        position.setChangeTime(new Date());
        position.setTerminalId("terminal-1");
        // inOutMapAreaSetId and terminalId are set here, but the persistence test expects both to
        // be null after a reload, so they are not stored.
        position.setInOutMapAreaSetId(1L);
        em.persist(position);

        // Both records point at gate, one IN and one OUT, and carry the position's id as
        // entityPositionLogId.
        em.persist(inOutRel(gate, position, EntityMapareaInOutRel.REL_TYPE_IN));
        em.persist(inOutRel(gate, position, EntityMapareaInOutRel.REL_TYPE_OUT));
        em.getTransaction().commit();
        // Clearing detaches everything, so the finds below read rows from the database instead of
        // returning the objects built above; that is why terminalId prints as null.
        em.clear();

        System.out.println("business type " + em.find(MapAreaBusinessType.class,
                MapArea.BUSINESS_TYPE_FIX).getName());
        EntityPosition loaded = em.find(EntityPosition.class, position.getEntityPositionId());
        System.out.println("position " + loaded.getEntityPositionId() + " of " + loaded.getEntityId()
                + " at " + loaded.getLongitude() + "," + loaded.getLatitude() + ", terminalId "
                + loaded.getTerminalId() + " (transient, not stored)");
        // Ordering by the generated id lists the records in the order they were persisted, IN
        // first and OUT second.
        for (EntityMapareaInOutRel rel : em.createQuery("select r from EntityMapareaInOutRel r"
                + " where r.entityId = :entityId order by r.entityMapareaInOutRelId",
                EntityMapareaInOutRel.class).setParameter("entityId", "worker-1").getResultList()) {
            System.out.println("record " + rel.getEntityMapareaInOutRelId() + ": " + rel.getEntityId()
                    + " " + rel.getRelType() + " map area " + rel.getMapAreaId());
        }
        String mapAreaNames = "select m.mapAreaName from MapArea m order by m.mapAreaId";
        System.out.println("map areas: " + em.createQuery(mapAreaNames).getResultList());

        em.getTransaction().begin();
        // Removal keeps the row and sets its DATA_STATUS to '0', which the @Where clause then
        // hides; so the JPQL list below shows only gate, while the native query, which has no such
        // filter, still finds yard's row.
        em.remove(em.find(MapArea.class, yard.getMapAreaId()));
        em.getTransaction().commit();
        System.out.println("after removing yard: " + em.createQuery(mapAreaNames).getResultList()
                + ", its row's DATA_STATUS "
                + em.createNativeQuery("select DATA_STATUS from po_map_area where MAP_AREA_ID = ?1")
                        .setParameter(1, yard.getMapAreaId()).getSingleResult());

        // The printed JSON has no mapAreaShape, as MapAreaJsonTest checks.
        System.out.println("JSON of gate: " + JSON.toJSONString(em.find(MapArea.class,
                gate.getMapAreaId())));
        PositionResponseCode code = PositionResponseCode.MapAreaIdMustAvaliable;
        System.out.println("response code " + code.getCode() + ": " + code.getMessage());
        em.close();
        factory.close();
    }

    /**
     * Builds an unsaved geometry area of the fixed business type, and its id is left for persist
     * to assign.
     */
    private static MapArea mapArea(String name, String shape) {
        MapArea mapArea = new MapArea();
        mapArea.setMapAreaName(name);
        mapArea.setMapType(MapArea.MAP_TYPE_GEOMETRY);
        mapArea.setBusinessType(MapArea.BUSINESS_TYPE_FIX);
        mapArea.setMapAreaShape(shape);
        return mapArea;
    }

    /**
     * Reads getMapAreaId and getEntityPositionId, so it must be called only after both objects
     * have been persisted; the entity type and id come from the position, and the business type
     * comes from the area.
     */
    private static EntityMapareaInOutRel inOutRel(MapArea mapArea, EntityPosition position,
            String relType) {
        EntityMapareaInOutRel rel = new EntityMapareaInOutRel();
        rel.setEntityType(position.getEntityType());
        rel.setEntityId(position.getEntityId());
        rel.setMapAreaId(mapArea.getMapAreaId());
        rel.setBusinessType(mapArea.getBusinessType());
        rel.setRelType(relType);
        rel.setEntityPositionLogId(position.getEntityPositionId());
        return rel;
    }
}
