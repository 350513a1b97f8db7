// Stand-in for a part of the obfuscated JSON library (served as gson): the hook through which the
// library reaches a reader's internals. aa's static initializer sets the instance.
package com.a.a.b;

import com.a.a.d.aa;

public abstract class ar {
	public static ar a;

	public abstract void a(aa jsonreader);
}
