#!/bin/sh
# Prints, colon-separated, the package of every unpacked AAR whose classes read their own R class,
# so that aapt2 writes an R for each of them (R classes are not shipped inside AARs).
dir="$1"
out=""
for m in "$dir"/*/AndroidManifest.xml; do
  lib=$(dirname "$m")
  [ -f "$lib/classes.jar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n 1)
  [ -n "$pkg" ] || continue
  path=$(echo "$pkg" | tr . /)
  if unzip -p "$lib/classes.jar" | grep -aq "$path/R\\$"; then
    case ":$out:" in *":$pkg:"*) ;; *) out="$out${out:+:}$pkg" ;; esac
  fi
done
printf '%s' "$out"
