/*
 * JAX-WS SOAP handler that copies each outgoing or incoming envelope, or fault, into the IWsTrace
 * given by setTraceService. It picks the trace type from the message direction, and it always lets
 * message processing continue.
 */
package melmevan.selamc.core.ws;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.ws.IWsTrace;
import melmevan.tlsi.ws.IWsTrace.TRACE_SERVICE;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Handler SOAP de la recherche AMC : écrit la requête, la réponse ou la faute SOAP dans la trace
 * du web service.
 */
public class WSSelAMCSoapHandler implements SOAPHandler<SOAPMessageContext> {

	IWsTrace traceService;

	public void setTraceService(IWsTrace traceService) {
		this.traceService = traceService;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		// JAX-WS sets the outbound property to true while the request is sent and to false for the
		// received response.
		boolean sortant = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		trace(context, sortant ? TRACE_SERVICE.requete : TRACE_SERVICE.reponse);
		return true;
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		boolean sortant = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
		trace(context, sortant ? TRACE_SERVICE.erreur_requete : TRACE_SERVICE.erreur_reponse);
		return true;
	}

	private void trace(SOAPMessageContext context, TRACE_SERVICE type) {
		// When no trace service has been set, messages pass through untraced.
		if (traceService == null)
			return;
		// Trace failures are only printed, so tracing never interrupts the call or its handler
		// chain.
		try {
			traceService.trace(context.getMessage().getSOAPPart().getEnvelope(), type);
		} catch (SOAPException e) {
			e.printStackTrace();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
	}

	@Override
	public void close(MessageContext context) {
	}

	@Override
	public Set<QName> getHeaders() {
		// This handler declares no SOAP headers as understood.
		return null;
	}
}
