// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the events a banner adapter reports.
package d.b.a.c.a;

import d.b.b.c.i_2;

public interface b_2 {
    /** Clicked. */
    void a(a_2 ad);

    void a(a_2 ad, i_2 error);

    /** Shown to the user. */
    void b(a_2 ad);

    /** Loaded. */
    void c(a_2 ad);
}
