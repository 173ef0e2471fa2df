/*
 * Its package-private constructor means only code in this package can create a token.
 */
package com.mivorio.dev355173.app410778;

public final class SecondaryConstructorToken {

  SecondaryConstructorToken() {
  }

}
