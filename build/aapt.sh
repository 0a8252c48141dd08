#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and
# makes the R classes and the resource package ($1) with Debian's aapt.
set -euo pipefail
apk=$1
aars=target/aar
gen=target/generated-sources/aapt
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" target/classes target/test-classes
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    # Robolectric's own androidx.test:monitor belongs to the tests.
    case $dir in
        */monitor-*) classes=target/test-classes ;;
        *) classes=target/classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# Its API 31 values name attributes that the API 29 framework lacks.
rm -rf "$aars"/core-splashscreen-*/res/values-v31
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The committed R.java is the app's R; public.xml pins its numbers.
rm "$gen"/com/ixsazo/movies_download_tea_app/R.java
