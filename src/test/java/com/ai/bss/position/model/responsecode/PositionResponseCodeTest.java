package com.ai.bss.position.model.responsecode;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Job 6: every response code is an eight-digit string starting 0004, with a message, and no two
 * constants share a code.
 */
class PositionResponseCodeTest {

    @Test
    void codesAreEightDigitsStarting0004AndUnique() {
        Set<String> seen = new HashSet<>();
        for (PositionResponseCode responseCode : PositionResponseCode.values()) {
            String code = responseCode.getCode();
            assertTrue(code.matches("0004\\d{4}"), responseCode + ": " + code);
            assertTrue(seen.add(code), "code used twice: " + code);
            assertFalse(responseCode.getMessage().isEmpty(), responseCode.name());
        }
    }
}
