/*
 * Checks that fastjson leaves mapAreaShape out when it writes a MapArea but still fills it when it
 * parses one, so a shape can arrive in JSON input without ever appearing in output.
 */
package com.ai.bss.position.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.Test;

/**
 * Job 3: fastjson leaves mapAreaShape out of a MapArea's JSON but still reads it from input.
 */
class MapAreaJsonTest {

    @Test
    void jsonLeavesShapeOutAndParsingSetsIt() {
        MapArea mapArea = new MapArea();
        mapArea.setMapAreaName("yard");
        mapArea.setMapAreaShape("POLYGON((0 0,1 0,1 1,0 0))");

        String json = JSON.toJSONString(mapArea);
        assertTrue(json.contains("\"mapAreaName\":\"yard\""), json);
        assertFalse(json.contains("mapAreaShape"), json);

        // The input includes the shape key, and the assertion below shows that leaving it out of
        // the output does not block reading it.
        MapArea parsed = JSON.parseObject("{\"mapAreaName\":\"yard\",\"mapAreaShape\":\"CIRCLE\"}",
                MapArea.class);
        assertEquals("CIRCLE", parsed.getMapAreaShape());
        assertEquals("yard", parsed.getMapAreaName());
    }
}
