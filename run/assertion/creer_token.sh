#!/bin/sh
# Carte CPS de remplacement : un jeton SoftHSM2 (paquets Debian softhsm2 et opensc).
#   - jeton "CPS" de code porteur $PIN (défaut 1234), dans assertion/tokens (softhsm2.conf) ;
#   - une AC de test (certificats/ac_test.pem) et sa CRL (certificats/CRLs/ac_test.crl) ;
#   - une clé RSA 2048 de signature (libellé CPS_KEY_SIGN) et son certificat signé par l'AC
#     (libellé CPS_CERT_SIGN), les libellés que nomme assertion.ini ;
#   - les objets de données CPS (CKA_APPLICATION "CPS", DER : SEQUENCE de UTF8String) que lit
#     SessionPkcs11 : CPS_INFO_PS { typeCarte, codeProfession, specialiteRPPS } et
#     CPS_ACTIVITY_01_PS { numFacturationCle, secteurActiviteRPPS, codeSpecialite }.
# Ecrit dans assertion/lecteur.txt le nom du lecteur (description du slot) et réécrit dans assertion.ini le chemin de la librairie native du JDK (libj2pkcs11.so).
# Usage : run/assertion/creer_token.sh [pin]   (les programmes partent ensuite de run/ avec
#         SOFTHSM2_CONF=assertion/softhsm2.conf)
set -e
cd "$(dirname "$0")/.."
PIN=${1:-1234}
SOPIN=87654321
MODULE=/usr/lib/softhsm/libsofthsm2.so
export SOFTHSM2_CONF=assertion/softhsm2.conf
TMP=$(mktemp -d)
trap 'rm -rf "$TMP"' EXIT

# jeton neuf
rm -rf assertion/tokens
mkdir -p assertion/tokens certificats/CRLs
softhsm2-util --init-token --free --label CPS --pin "$PIN" --so-pin "$SOPIN" >/dev/null

# AC de test, clé et certificat du porteur (numéro de série aléatoire de 20 octets)
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/C=FR/O=TEST SOFTHSM/CN=AC TEST CPS" \
	-keyout "$TMP/ac.key" -out certificats/ac_test.pem 2>/dev/null
openssl genpkey -algorithm RSA -pkeyopt rsa_keygen_bits:2048 -out "$TMP/ps.key" 2>/dev/null
openssl req -new -key "$TMP/ps.key" -out "$TMP/ps.csr" \
	-subj "/C=FR/O=CABINET TEST/OU=801234567/SN=DURAND/GN=PAUL/CN=899700000017" 2>/dev/null
cat > "$TMP/ext.cnf" <<EOC
basicConstraints=CA:FALSE
keyUsage=critical,digitalSignature,nonRepudiation
EOC
openssl x509 -req -in "$TMP/ps.csr" -CA certificats/ac_test.pem -CAkey "$TMP/ac.key" -CAcreateserial \
	-CAserial "$TMP/ac.srl" -days 1095 -extfile "$TMP/ext.cnf" -outform DER -out "$TMP/ps.der" 2>/dev/null

# CRL de l'AC (aucun certificat révoqué)
mkdir -p "$TMP/ca"
touch "$TMP/ca/index.txt"
echo 01 > "$TMP/ca/crlnumber"
cat > "$TMP/ca.cnf" <<EOC
[ca]
default_ca = ac
[ac]
database = $TMP/ca/index.txt
crlnumber = $TMP/ca/crlnumber
default_md = sha256
default_crl_days = 365
EOC
openssl ca -gencrl -config "$TMP/ca.cnf" -keyfile "$TMP/ac.key" -cert certificats/ac_test.pem \
	-out "$TMP/ac.crl.pem" 2>/dev/null
openssl crl -in "$TMP/ac.crl.pem" -outform DER -out certificats/CRLs/ac_test.crl

# clé privée (CKA_SIGN) et certificat sur le jeton
openssl pkcs8 -topk8 -nocrypt -in "$TMP/ps.key" -out "$TMP/ps.p8"
softhsm2-util --import "$TMP/ps.p8" --token CPS --label CPS_KEY_SIGN --id 01 --pin "$PIN" >/dev/null
pkcs11-tool --module "$MODULE" --token-label CPS --login --pin "$PIN" \
	--write-object "$TMP/ps.der" --type cert --label CPS_CERT_SIGN --id 01 >/dev/null

# objets de données CPS
cat > "$TMP/info.cnf" <<EOC
asn1=SEQUENCE:info
[info]
typeCarte=UTF8:0
codeProfession=UTF8:10
specialiteRPPS=UTF8:SM54
EOC
cat > "$TMP/activite.cnf" <<EOC
asn1=SEQUENCE:activite
[activite]
numFacturationCle=UTF8:801234567
secteurActiviteRPPS=UTF8:SA07
codeSpecialite=UTF8:01
EOC
openssl asn1parse -genconf "$TMP/info.cnf" -out "$TMP/info.der" -noout
openssl asn1parse -genconf "$TMP/activite.cnf" -out "$TMP/activite.der" -noout
pkcs11-tool --module "$MODULE" --token-label CPS --login --pin "$PIN" \
	--write-object "$TMP/info.der" --type data --label CPS_INFO_PS --application-label CPS >/dev/null
pkcs11-tool --module "$MODULE" --token-label CPS --login --pin "$PIN" \
	--write-object "$TMP/activite.der" --type data --label CPS_ACTIVITY_01_PS --application-label CPS >/dev/null

# librairie native du wrapper PKCS#11 : celle du JDK courant
JAVA_HOME_RUN=$(java -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java.home = //p')
if [ -f "$JAVA_HOME_RUN/lib/libj2pkcs11.so" ]; then
	sed -i "/^\[CRYPTOLIB_JAVA\]/,/^\[/ s|^LoadPath=.*|LoadPath=$JAVA_HOME_RUN/lib/libj2pkcs11.so|" assertion/assertion.ini
fi

# nom du lecteur (description du slot du jeton CPS), lu par l'exemple : assertion/lecteur.txt
softhsm2-util --show-slots | awk '/Description:/ { sub(/^ *Description: */, ""); sub(/ *$/, ""); d = $0 }
	/Label: *CPS *$/ { print d }' > assertion/lecteur.txt

pkcs11-tool --module "$MODULE" --token-label CPS --login --pin "$PIN" --list-objects
echo "Lecteur : $(cat assertion/lecteur.txt)"
