/*
 * Predicate over PetEntity objects that passes only when getDeceased() is Boolean.TRUE, so a null
 * or false flag fails.
 */
package com.garlador.client.data;

import com.garlador.client.db.entity.PetEntity;

import java.util.function.Predicate;

public final class PetFlagFilter implements Predicate{
    @Override
    public final boolean test(final Object o) {
        return Boolean.TRUE.equals(((PetEntity)o).getDeceased());
    }
}
