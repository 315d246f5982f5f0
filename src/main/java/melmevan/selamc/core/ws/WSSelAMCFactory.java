/*
 * Maps a requested SELAMC service to its web service client; only RECHAMC yields a WsSelAMC, and
 * every other service yields null.
 */
package melmevan.selamc.core.ws;

import melmevan.constant.ISelAMC;
import melmevan.net.pkcs.IPKCSHttpsClient;

public class WSSelAMCFactory
{
  public IWsSelAMC createWs(ISelAMC.SELAMC_ENV env,ISelAMC.SELAMC_WS serv,IPKCSHttpsClient client)
  {
    IWsSelAMC wsTlsi = null;
    switch (serv) {
    case RECHAMC: 
      wsTlsi = new WsSelAMC(env,serv, client);
      break;
    default: 
      break;
    }
    return wsTlsi;
  }
}
