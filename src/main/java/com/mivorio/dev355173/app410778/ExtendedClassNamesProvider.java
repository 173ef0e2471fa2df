/*
 * Adds no methods; every implementation is also a ClassNamesProvider.
 */
package com.mivorio.dev355173.app410778;

public interface ExtendedClassNamesProvider extends ClassNamesProvider {
}
