#!/usr/bin/env bash
# Installs what the program loads at run time and links it where the code looks. Run once, as root.
set -e
cd "$(dirname "$0")"
export DEBIAN_FRONTEND=noninteractive
apt-get update -q
apt-get install -y -q tesseract-ocr-ara tesseract-ocr-eng libtesseract5 libgs10
ln -sfn /usr/share/tesseract-ocr/5/tessdata tessdata
ln -sf "$(ldconfig -p | awk '/libgs\.so\.10 /{print $NF; exit}')" bin/gsdll64.dll
