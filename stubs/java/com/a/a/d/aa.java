// Stand-in for a part of the obfuscated JSON library: a reader over a gson JsonReader that its
// caller has positioned, caching gson's peeked token as the library's peek code in i.
package com.a.a.d;

import com.a.a.b.ar;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class aa {
	static {
		ar.a = new ab();
	}

	/** Peek codes in the order of gson's JsonToken: a name is 13, a string 9. */
	private static final int[] PEEK_CODES = {3, 4, 1, 2, 13, 9, 16, 5, 7, 17};
	private static final Pattern LOCATION = Pattern.compile(" at line (\\d+) column (\\d+)");

	protected final JsonReader reader;
	/** The cached peek code; 0 when nothing has been peeked. */
	int i;

	public aa(JsonReader reader) {
		this.reader = reader;
	}

	int p() {
		i = PEEK_CODES[f().ordinal()];
		return i;
	}

	// ab's hook declares no checked exception, so gson's is handed on unchecked.
	JsonToken f() {
		try {
			return reader.peek();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	int j() {
		return location(1);
	}

	int t() {
		return location(2);
	}

	// gson tells the position only in the reader's description, "... at line L column C path P".
	private int location(int group) {
		Matcher matcher = LOCATION.matcher(reader.toString());
		return matcher.find() ? Integer.parseInt(matcher.group(group)) : 0;
	}
}
