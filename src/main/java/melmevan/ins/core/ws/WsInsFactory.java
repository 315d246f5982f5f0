/*
 * Picks the web-service client for a package contract. INS_2_00 and INS_4_00 both yield a WSIns200
 * bound to the given service, and any other contract yields null.
 */
package melmevan.ins.core.ws;

import melmevan.constant.IINS;
import melmevan.ins.core.constante.IINSConstante;
import melmevan.tlsi.ws.IWsTlsi;

public class WsInsFactory {
    public WsInsFactory() {
        super();
    }
    public IWsTlsi createWsTlsi(IINSConstante.WS_PACKAGE_INS contrat, IINS.INS_WS service) {
        IWsTlsi wsTlsi = null;
        switch (contrat) {
        case INS_2_00:
        case INS_4_00:
            wsTlsi = new WSIns200(service);
        break;
        default:

        }
        return wsTlsi;
    }

}
