#!/usr/bin/env bash
# Lays BUILDDIR/java-included and BUILDDIR/test-included, the source roots that javac compiles: a
# symbolic link for every file of src/main/java (src/test/java) that no list in LEFT_OUT_DIR
# (build/left-out/*.txt) names; a listed path leaves out the test files at that path too. A list holds one path
# a line, relative to src/main/java; a path ending in '/' leaves out a whole folder; '#' starts a
# comment. Each part of the program has its own list, and a file leaves its list once it compiles.
# Usage: java-sources.sh BASEDIR BUILDDIR [LEFT_OUT_DIR]
set -euo pipefail
base=$(cd "$1" && pwd)
mkdir -p "$2"
build=$(cd "$2" && pwd)
lists=${3:-$base/build/left-out}
for tree in main:java-included test:test-included; do
out=$build/${tree#*:}
src=$base/src/${tree%%:*}/java
rm -rf "$out"
mkdir -p "$out"
[ -d "$src" ] || continue
cd "$src"
find . -type f | sed 's|^\./||' | sort | perl -e '
  my ($out, $src, @lists) = @ARGV; my (%exact, @dirs);
  for my $l (@lists) { open my $h, "<", $l or die "$l: $!";
    while (<$h>) { s/#.*//; s/\s+$//; s/^\s+//; next if $_ eq "";
      if (m{/$}) { push @dirs, $_ } else { $exact{$_} = 1 } } }
  my ($in, $left) = (0, 0);
  FILE: while (my $f = <STDIN>) { chomp $f;
    if ($exact{$f}) { $left++; next }
    for my $d (@dirs) { if (index($f, $d) == 0) { $left++; next FILE } }
    (my $dir = "$out/$f") =~ s{/[^/]+$}{};
    system("mkdir", "-p", $dir) unless -d $dir;
    symlink("$src/$f", "$out/$f") or die "$f: $!"; $in++ }
  print "java-sources.sh: $src: $in files in the build, $left left out\n";
' "$out" "$src" $(ls "$lists"/*.txt 2>/dev/null)
done
