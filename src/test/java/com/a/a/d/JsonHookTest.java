/*
 * Checks the hook held in ar.a against readers over gson: a pending name is turned into a string
 * value, and any other token throws with the reader's line and column.
 */
package com.a.a.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.a.a.b.a.af;
import com.a.a.b.ar;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

import org.junit.Test;

/** The library reaches ab through ar's instance, which aa's class sets. */
public class JsonHookTest {
	@Test
	public void nameIsRetaggedAsAStringValue() throws Exception {
		JsonReader gson = new JsonReader(new StringReader("{\"key\": 1}"));
		gson.beginObject();
		// Constructing aa first initializes its class, which is what assigns ar.a before the call
		// below.
		aa reader = new aa(gson);

		ar.a.a(reader);
		// 9 is aa's peek code for a string, so the name now reads as a value.
		assertEquals(9, reader.i);
	}

	@Test
	public void treeReaderPromotesTheName() throws Exception {
		JsonTreeReader tree = new JsonTreeReader(JsonParser.parseString("{\"key\": 1}"));
		tree.beginObject();

		ar.a.a(new af(tree));
		assertEquals(JsonToken.STRING, tree.peek());
		assertEquals("key", tree.nextString());
	}

	@Test
	public void anyOtherTokenThrowsWithItsPlace() throws Exception {
		JsonReader gson = new JsonReader(new StringReader("[\n  true]"));
		gson.beginArray();
		aa reader = new aa(gson);

		try {
			ar.a.a(reader);
			fail("a boolean is not a name");
		} catch (IllegalStateException e) {
			assertEquals("Expected a name but was BOOLEAN  at line 2 column 7", e.getMessage());
		}
	}
}
