// Stand-in for the host ERP's printed order data, handed to a specialization's send.
package ingen.oasis.orders.printrenderer;

public class Data {
}
