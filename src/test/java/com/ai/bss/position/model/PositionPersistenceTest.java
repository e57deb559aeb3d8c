/*
 * Round-trips each entity through the "position" unit on one named H2 memory database, shared by
 * all tests through a static factory opened before the class and closed after it. Writes go
 * through inTransaction, each in its own EntityManager and transaction. Reads go through load,
 * which uses a fresh EntityManager, so results come from the database and never from a first-level
 * cache. setDataStatus rewrites DATA_STATUS with native SQL, so the tests can see which statuses
 * each entity's @Where clause hides. Each test uses its own keys (worker-1, worker-2, FIX, or a
 * generated id), so no test's result depends on which test ran first.
 */
package com.ai.bss.position.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Jobs 1, 2, 4 and 5: the entities stored and loaded through the position persistence unit on an
 * in-memory H2 database, with the DATA_STATUS rules of their @Where and @SQLDelete clauses.
 */
class PositionPersistenceTest {

    /**
     * Shared by every test; open creates it and close releases it.
     */
    private static EntityManagerFactory factory;

    @BeforeAll
    static void open() {
        // DB_CLOSE_DELAY=-1 keeps the named database alive between the short-lived EntityManagers
        // the helpers open.
        factory = Persistence.createEntityManagerFactory("position", Collections.singletonMap(
                "javax.persistence.jdbc.url", "jdbc:h2:mem:position-test;DB_CLOSE_DELAY=-1"));
    }

    @AfterAll
    static void close() {
        factory.close();
    }

    @Test
    void entityPositionIsStoredWithoutTransientFieldsAndHiddenWhenStatusIsZeroOrNull() {
        EntityPosition position = new EntityPosition();
        position.setEntityId("worker-1");
        position.setLongitude("116.39");
        // These three fields are filled so the test can check after reload (196-198) that none of
        // them was written to the row.
        position.setInOutMapAreaSetId(7L);
        position.setTerminalId("T-1");
        position.setPositionListTraceList(Collections.emptyList());
        inTransaction(em -> em.persist(position));
        Long id = position.getEntityPositionId();
        assertNotNull(id);

        EntityPosition loaded = load(EntityPosition.class, id);
        assertEquals("worker-1", loaded.getEntityId());
        assertEquals("116.39", loaded.getLongitude());
        assertNull(loaded.getInOutMapAreaSetId());
        assertNull(loaded.getTerminalId());
        assertNull(loaded.getPositionListTraceList());

        // A status of '0' hides the position, and so does a null status, unlike MapArea and
        // MapAreaBusinessType, which still load with null.
        setDataStatus("po_entity_position", "ENTITY_POSITION_ID", id, "0");
        assertNull(load(EntityPosition.class, id));
        setDataStatus("po_entity_position", "ENTITY_POSITION_ID", id, null);
        assertNull(load(EntityPosition.class, id));
    }

    @Test
    void mapAreaWithNullStatusIsLoadedAndRemovingItKeepsItsRowWithStatusZero() {
        MapArea mapArea = new MapArea();
        mapArea.setMapAreaName("gate");
        mapArea.setMapAreaShape("POLYGON((0 0,1 0,1 1,0 0))");
        // An unsaved EntityPosition is attached, yet persist succeeds and the reload at 219 shows
        // null, so this link is not stored.
        mapArea.setCoreEntityPosition(new EntityPosition());
        inTransaction(em -> em.persist(mapArea));
        Long id = mapArea.getMapAreaId();
        // The status is nulled after persisting, to show that a MapArea with null status is still
        // returned by find.
        setDataStatus("po_map_area", "MAP_AREA_ID", id, null);

        MapArea loaded = load(MapArea.class, id);
        assertEquals("gate", loaded.getMapAreaName());
        assertEquals("POLYGON((0 0,1 0,1 1,0 0))", loaded.getMapAreaShape());
        assertNull(loaded.getCoreEntityPosition());

        inTransaction(em -> em.remove(em.find(MapArea.class, id)));
        assertNull(load(MapArea.class, id));
        EntityManager em = factory.createEntityManager();
        // The native query bypasses @Where and returns the one-character column as a Character,
        // hence the comparison with '0' rather than "0".
        assertEquals('0', em.createNativeQuery("select DATA_STATUS from po_map_area"
                + " where MAP_AREA_ID = ?1").setParameter(1, id).getSingleResult());
        em.close();
    }

    @Test
    void businessTypeIsStoredUnderItsCodeWhichTwoRowsCannotShare() {
        MapAreaBusinessType type = businessType("FIX", "fixed");
        inTransaction(em -> em.persist(type));
        assertEquals("fixed", load(MapAreaBusinessType.class, "FIX").getName());

        // A second row with the same code fails inside inTransaction, whose finally rolls back and
        // closes, and the exception reaches assertThrows.
        assertThrows(PersistenceException.class,
                () -> inTransaction(em -> em.persist(businessType("FIX", "again"))));

        setDataStatus("po_map_area_business_type", "MAP_AREA_BUSINESS_TYPE", "FIX", null);
        assertNotNull(load(MapAreaBusinessType.class, "FIX"));
        setDataStatus("po_map_area_business_type", "MAP_AREA_BUSINESS_TYPE", "FIX", "0");
        assertNull(load(MapAreaBusinessType.class, "FIX"));
    }

    @Test
    void inAndOutRecordsGetDatabaseIdsAndAreFoundByEntityId() {
        EntityMapareaInOutRel in = inOutRel(EntityMapareaInOutRel.REL_TYPE_IN);
        EntityMapareaInOutRel out = inOutRel(EntityMapareaInOutRel.REL_TYPE_OUT);
        inTransaction(em -> {
            em.persist(in);
            em.persist(out);
        });
        assertNotNull(in.getEntityMapareaInOutRelId());
        // Ids are assigned by persist and the commit, so two records in one transaction get
        // distinct ids.
        assertNotEquals(in.getEntityMapareaInOutRelId(), out.getEntityMapareaInOutRelId());

        EntityManager em = factory.createEntityManager();
        List<EntityMapareaInOutRel> found = em.createQuery("select r from EntityMapareaInOutRel r"
                + " where r.entityId = :entityId order by r.entityMapareaInOutRelId",
                EntityMapareaInOutRel.class).setParameter("entityId", "worker-2").getResultList();
        em.close();
        assertEquals(2, found.size());
        // Ordering by id gives persist order, IN before OUT.
        assertEquals(EntityMapareaInOutRel.REL_TYPE_IN, found.get(0).getRelType());
        assertEquals(EntityMapareaInOutRel.REL_TYPE_OUT, found.get(1).getRelType());
    }

    private static MapAreaBusinessType businessType(String code, String name) {
        MapAreaBusinessType type = new MapAreaBusinessType();
        type.setMapAreaBusinessType(code);
        type.setName(name);
        return type;
    }

    private static EntityMapareaInOutRel inOutRel(String relType) {
        EntityMapareaInOutRel rel = new EntityMapareaInOutRel();
        // worker-2 is used only by this test, so the query at 256 finds exactly its two records.
        rel.setEntityId("worker-2");
        rel.setMapAreaId(1L);
        rel.setRelType(relType);
        return rel;
    }

    /**
     * If work or commit throws, the finally rolls back any still-active transaction and always
     * closes the EntityManager before the exception propagates.
     */
    private static void inTransaction(Consumer<EntityManager> work) {
        EntityManager em = factory.createEntityManager();
        try {
            em.getTransaction().begin();
            work.accept(em);
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    private static <T> T load(Class<T> type, Object id) {
        EntityManager em = factory.createEntityManager();
        try {
            return em.find(type, id);
        } finally {
            em.close();
        }
    }

    /**
     * The table and column names are concatenated into the SQL and the values are bound, so a null
     * status writes SQL NULL; because the update skips the entity layer, only a later load in a
     * new EntityManager sees it.
     */
    private static void setDataStatus(String table, String idColumn, Object id, String status) {
        inTransaction(em -> em.createNativeQuery("update " + table + " set DATA_STATUS = ?1 where "
                + idColumn + " = ?2").setParameter(1, status).setParameter(2, id).executeUpdate());
    }
}
