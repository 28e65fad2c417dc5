// Stand-in for DataFixerUpper's Codec, reduced to the unit codec, which decodes any input to its one value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	A decode(Object input);

	static <A> Codec<A> unit(Supplier<A> value) {
		return input -> value.get();
	}
}
