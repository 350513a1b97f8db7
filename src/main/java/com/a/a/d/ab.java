package com.a.a.d;

import com.a.a.b.a.af;
import com.a.a.b.ar;

final class ab extends ar {

    // Re-tags a peeked name token as the matching string value token
    @Override
    public final void a(aa jsonreader)
    {
        // For af readers the re-tagging is left to af's own o().
        if (jsonreader instanceof af)
            ((af)jsonreader).o();
        else
        {
            int i = jsonreader.i;
            // A cached value of 0 is replaced by the result of p() before the checks below.
            if (i == 0)
                i = jsonreader.p();
            // Only these three values are re-tagged; any other value throws with the current line
            // and column.
            if (i == 13)
                jsonreader.i = 9;
            else
            if (i == 12)
                jsonreader.i = 8;
            else
            if (i == 14)
                jsonreader.i = 10;
            else
                throw new IllegalStateException("Expected a name but was " + jsonreader.f() + "  at line " + jsonreader.j() + " column " + jsonreader.t());
        }
    }
}
