// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the load listener handed to a network adapter (callers pass none).
package d.b.b.c;

public interface e_2 {
}
