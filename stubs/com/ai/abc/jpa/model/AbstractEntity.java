/*
 * Stand-in for the base entity of the persistence framework that no registry serves. It holds
 * only what EntityPosition, MapArea and EntityMapareaInOutRel need to compile and map.
 */
package com.ai.abc.jpa.model;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * Base class of the position entities; it maps no columns of its own.
 */
@MappedSuperclass
public abstract class AbstractEntity implements Serializable {
}
