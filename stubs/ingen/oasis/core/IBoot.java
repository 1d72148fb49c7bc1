// Stand-in for the host ERP's plug-in entry point, called once at start.
package ingen.oasis.core;

public interface IBoot {
	void registerFeatures(BootSequence bs);
}
