#!/usr/bin/env bash
# Does what Maven can't for this Android app, then runs Maven with the given arguments
# (./build.sh test). The AARs' classes and the R classes go into target/android-libs.jar, a
# system-scope dependency of pom.xml; Debian's aapt links the resources into target/app.apk.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/libs"
[ -f "$T/android-libs.jar" ] || jar cf "$T/android-libs.jar" -C "$T/libs" .
if [ ! -f "$T/app.apk" ] || [ -n "$(find pom.xml src/main/AndroidManifest.xml src/main/res -newer "$T/app.apk")" ]; then
  # Many POMs name AARs without their type: fetch those as aar and serve them as .jar from
  # target/aar-repo, the repository that pom.xml declares.
  until mvn -B -ntp -U dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" > "$T/resolve.log"; do
    missing=$(sed -n 's/.*could not be resolved: \(.*\): Could not find.*/\1/p' "$T/resolve.log" | tr ',' ' ')
    [ -n "$missing" ] || { grep ERROR "$T/resolve.log"; exit 1; }
    deps=
    for m in $missing; do
      IFS=: read -r g a _ v <<< "$m"
      deps+="<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      deps+="<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo "<project><modelVersion>4.0.0</modelVersion><groupId>aar</groupId><artifactId>aar</artifactId><version>1</version>
      <dependencies>$deps</dependencies></project>" > "$T/aar-pom.xml"
    mvn -B -ntp -q -f "$T/aar-pom.xml" dependency:copy-dependencies -Dmdep.useRepositoryLayout=true -DoutputDirectory="$T/aar-repo"
    find "$T/aar-repo" -name '*.aar' -exec sh -c 'mv "$1" "${1%.aar}.jar"' _ {} \;
  done
  rm -rf "$T/aars" "$T/libs" "$T/r-src"
  mkdir -p "$T/aars" "$T/libs" "$T/r-src"
  res=() pkgs=()
  for f in $(tr ':' ' ' < "$T/cp.txt"); do
    unzip -l "$f" classes.jar > /dev/null 2>&1 || continue
    d=$T/aars/$(basename "$f")
    unzip -qo "$f" -d "$d"
    unzip -qo "$d/classes.jar" -d "$T/libs"
    if [ -n "$(ls "$d/res" 2> /dev/null)" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
  done
  # The framework resources are API 29: drop what it lacks and the id form its aapt can't read.
  find "$T/aars" -path '*/res/values*' -name '*.xml' -exec sed -i \
    -e '/android:lStar/d' -e 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
  aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -J "$T/r-src" -F "$T/app.apk" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
  javac -nowarn -d "$T/libs" $(find "$T/r-src" -name R.java)
  rm "$T/android-libs.jar"
  jar cf "$T/android-libs.jar" -C "$T/libs" .
fi
exec mvn -B -ntp "$@"
