/*
 * Prints a banner to standard output at boot and registers the Feelux supervisor Specialization
 * with the shared supervisor registry.
 */
package ingen.oasis.specialization.mfgspec.feelux;

import ingen.oasis.core.BootSequence;
import ingen.oasis.core.IBoot;
import ingen.oasis.specialization.mfgspec.feelux.supervisor.Specialization;

public
class Boot
implements IBoot
{

	public void registerFeatures(BootSequence bs)
	{
		System.out.println("Feelux specializations ....");
		istad.chs.supervisor.Specialization.register(new Specialization());

	}

}
