// Stand-in for DataFixerUpper's App (not served here): a type F applied to A, so Products can tie a field to its record type.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
