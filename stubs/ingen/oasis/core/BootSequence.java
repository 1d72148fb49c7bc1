// Stand-in for the host ERP's boot sequence, which it hands to each plug-in's IBoot. Not rebuilt.
package ingen.oasis.core;

public class BootSequence {
}
