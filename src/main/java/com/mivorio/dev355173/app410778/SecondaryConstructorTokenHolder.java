/*
 * Holds one shared token, created once when this class initializes.
 */
package com.mivorio.dev355173.app410778;

final class SecondaryConstructorTokenHolder {

  public static final SecondaryConstructorToken token =
      new SecondaryConstructorToken();

}
