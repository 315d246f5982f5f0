/*
 * Exercises the frame layer and Protocole over in-memory streams. The shared TrameManager builds
 * and encodes frames, and a TrameReader over a byte array reads them back. Whatever Protocole
 * sends goes through TrameWrite into a ByteArrayOutputStream, so tests can compare the exact bytes
 * written. The cases cover three behaviours: a damaged DATA frame is refused, a NACK stops a send,
 * and a damaged incoming frame gets a NACK and the receive then times out.
 */
package melmevan.communication;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import melmevan.communication.protocole.Protocole;
import melmevan.communication.trame.TrameType;
import melmevan.exception.ProtocoleException;
import melmevan.exception.TimeOutException;
import melmevan.exception.TrameException;
import melmevan.util.ByteArray;

public class ProtocoleTest {

	static final TrameManager TM = TrameManager.getInstance();

	/**
	 * Concatenates the encoded frames in argument order into one input stream, so the reader meets
	 * them back to back.
	 */
	static TrameReader lecteur(byte[]... trames) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (byte[] t : trames)
			b.writeBytes(t);
		return new TrameReader(new ByteArrayInputStream(b.toByteArray()));
	}

	@Test
	void uneTrameDATAEndommageeEstRefusee() throws Exception {
		byte[] data = TM.encode(TM.createTrameData(new ByteArray("LECPS|1|1234")));
		TrameManager.Trame t = lecteur(data).receveTrame();
		assertEquals(TrameType.DATA, t.getType());
		assertEquals("LECPS|1|1234", t.getValeur().convertToString());
		// Starts at index 1, so byte 0 is never altered. Each later byte in turn gets bit 0x10
		// flipped on a fresh copy, and every such copy must be refused with a TrameException.
		for (int i = 1; i < data.length; i++) {
			byte[] abime = data.clone();
			abime[i] ^= 0x10;
			assertThrows(TrameException.class, () -> lecteur(abime).receveTrame(), "octet " + i);
		}
	}

	@Test
	void unNACKArreteLEnvoi() throws Exception {
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// The input holds only a NACK, so the first reply Protocole reads after its ENQ is a
		// refusal.
		Protocole p = new Protocole(lecteur(TM.encode(TM.createTrameNACK())), new TrameWrite(sortie));
		ProtocoleException e = assertThrows(ProtocoleException.class,
				() -> p.modeSend(new ArrayList<ByteArray>(Arrays.asList(new ByteArray("LISLEC"))), false));
		assertEquals(ProtocoleException.ProtocoleExceptionEnum.NACK, e.getType());
		// seul l'ENQ est parti
		assertArrayEquals(TM.encode(TM.createTrameENQ()), sortie.toByteArray());
	}

	@Test
	void uneTrameAbimeeRecoitNACKPuisAucunENQDansLeDelai() {
		byte[] data = TM.encode(TM.createTrameData(new ByteArray("LISLEC")));
		// Flips the lowest bit of the sixth byte from the end, which damages the frame without
		// changing its length.
		data[data.length - 6] ^= 1;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		Protocole p = new Protocole(lecteur(data), new TrameWrite(sortie));
		// Shortens the wait: after the NACK the input is exhausted, so no ENQ ever arrives and
		// modeReceve must end in a TimeOutException.
		p.setComputetimeOut(200);
		assertThrows(TimeOutException.class, () -> p.modeReceve(false));
		assertArrayEquals(TM.encode(TM.createTrameNACK()), sortie.toByteArray());
	}
}
