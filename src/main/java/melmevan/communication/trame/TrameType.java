package melmevan.communication.trame;

/**
 * Types de trames du protocole.
 */
public enum TrameType {
	DATA, EOT, ENQ, ACK, NACK
}
