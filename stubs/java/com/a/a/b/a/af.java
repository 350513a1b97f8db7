// Stand-in for a part of the obfuscated JSON library: a reader over gson's tree reader.
package com.a.a.b.a;

import com.a.a.d.aa;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;
import java.io.UncheckedIOException;

public class af extends aa {
	public af(JsonTreeReader reader) {
		super(reader);
	}

	/** Promotes the current name to a string value. */
	public void o() {
		try {
			((JsonTreeReader) reader).promoteNameToValue();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
