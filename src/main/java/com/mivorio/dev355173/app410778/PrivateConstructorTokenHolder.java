/*
 * Holds one shared token, created once when this class initializes.
 */
package com.mivorio.dev355173.app410778;

final class PrivateConstructorTokenHolder {

  public static final PrivateConstructorToken token = new PrivateConstructorToken();

}
